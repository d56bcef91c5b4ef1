"""Copy AAR res dirs into OUT/<name>/res, rewriting aapt2-only syntax for aapt1.
usage: aarres.py OUT aardir... """
import sys,os,re,shutil
DROPV=int(os.environ.get('DROPV','0'))
OUT=sys.argv[1]; dirs=sys.argv[2:]
macros={}
MAC=re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>',re.S)
for d in dirs:
    for root,_,fs in os.walk(os.path.join(d,'res')):
        for f in fs:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                for m in MAC.finditer(open(os.path.join(root,f),encoding='utf-8').read()):
                    macros[m.group(1)]=m.group(2).strip()
def demacro(s):
    for _ in range(5):
        s2=re.sub(r'@macro/([A-Za-z0-9_.]+)',lambda m:macros.get(m.group(1),m.group(0)),s)
        if s2==s: break
        s=s2
    return s
def dedupe_styleables(s):
    def fix(m):
        seen=set(); out=[]
        for line in m.group(0).split('\n'):
            a=re.search(r'<attr\s+name="([^"]+)"',line)
            if a and a.group(1) in seen and line.strip().endswith('/>'): continue
            if a: seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>',fix,s,flags=re.S)
for d in dirs:
    name=os.path.basename(d.rstrip('/'))
    src=os.path.join(d,'res')
    if not os.path.isdir(src) or not os.listdir(src): continue
    dst=os.path.join(OUT,name,'res')
    for root,_,fs in os.walk(src):
        rel=os.path.relpath(root,src)
        mv=re.search(r'-v(\d+)(?:$|-)',rel)
        if DROPV and mv and int(mv.group(1))>DROPV: continue
        os.makedirs(os.path.join(dst,rel),exist_ok=True)
        for f in fs:
            sp=os.path.join(root,f); dp=os.path.join(dst,rel,f)
            if not f.endswith('.xml'): shutil.copy(sp,dp); continue
            s=open(sp,encoding='utf-8').read()
            if os.path.basename(root).startswith('values'):
                s=MAC.sub('',s)
                s=re.sub(r'<id\s+name="([^"]+)"\s*/>',r'<item type="id" name="\1"/>',s)
                s=re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>',r'<item type="id" name="\1"/>',s)
                s=dedupe_styleables(s)
                s=re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',r'<item name="\1" type="dimen">\2</item>',s)
                s=re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"',r'<attr name="\1"',s)
                s=re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"',r'<attr name="\1"',s)
            else:
                s=s.replace('"@id/','"@+id/')
            s=demacro(s)
            open(dp,'w',encoding='utf-8').write(s)
