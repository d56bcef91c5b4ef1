"""Pin resources to the ids of a checked-in R.java.
usage: genpublic.py R.java out_public.xml resdir...   (resdirs: app res first, then library res)
Emits <public> for every R.java field whose resource exists in resdirs (and declares every id); reports the rest."""
import sys,os,re
rj,outp=sys.argv[1],sys.argv[2]; resdirs=sys.argv[3:]
fields=[]; cur=None
for line in open(rj):
    m=re.search(r'class (\w+) \{',line)
    if m: cur=m.group(1); continue
    m=re.search(r'public static int (\w+) = (\d+);',line)
    if m and cur!='styleable': fields.append((cur,m.group(1),int(m.group(2))))
names={}  # (type, javaname) -> resname
VT={'string','color','dimen','style','attr','bool','integer','id','drawable','fraction','array','plurals'}
for d in resdirs:
    for sub in os.listdir(d):
        t=sub.split('-')[0]; p=os.path.join(d,sub)
        for f in os.listdir(p):
            if t=='values':
                if not f.endswith('.xml'): continue
                s=open(os.path.join(p,f),encoding='utf-8').read()
                s=re.sub(r'<declare-styleable\b[^>]*>','',s)
                for m in re.finditer(r'<(string|color|dimen|style|attr|bool|integer|drawable|fraction|array|string-array|integer-array|plurals|item)\b([^>]*)>',s):
                    tag,attrs=m.groups()
                    n=re.search(r'\bname="([^"]+)"',attrs)
                    if not n or n.group(1).startswith('android:'): continue
                    ty=tag
                    if tag=='item':  # also <item type="navigation"> aliases
                        tt=re.search(r'\btype="([^"]+)"',attrs); 
                        if not tt: continue
                        ty=tt.group(1)
                    if ty in('string-array','integer-array'): ty='array'
                    names.setdefault((ty,n.group(1).replace('.','_')),n.group(1))
            else:
                rn=f.split('.')[0]; names.setdefault((t,rn),rn)
                if t in ('layout','menu','navigation','xml'):   # @+id/ in files
                    s=open(os.path.join(p,f),encoding='utf-8',errors='ignore').read()
                    for m in re.finditer(r'@\+id/([A-Za-z0-9_]+)',s): names.setdefault(('id',m.group(1)),m.group(1))
# aapt 1 aborts unless attr is type 0x01 ("First type is not attr!"): swap attr's type id with whatever R.java has at 0x01
tid={t:(i>>16)&0xff for t,_,i in fields}
swap={}
if tid.get('attr',1)!=1:
    a=tid['attr']; other=[t for t,v in tid.items() if v==1]
    swap={'attr':1}; 
    for t in other: swap[t]=a
    print(f'type ids swapped for aapt 1: {swap}',file=sys.stderr)
out=[]; missing=[]
for t,jn,i in fields:
    if t in swap: i=(i&0xff00ffff)|(swap[t]<<16)
    rn=names.get((t,jn))
    if t=='id':  # every id of R.java is declared here too, so that it is pinned wherever it is used
        rn=rn or jn; out.append(f'  <item type="id" name="{rn}"/>')
    if rn is None: missing.append(f'{t}/{jn}'); continue
    out.append(f'  <public type="{t}" name="{rn}" id="0x{i:08x}"/>')
open(outp,'w').write('<resources>\n'+'\n'.join(out)+'\n</resources>\n')
print(f'{len(out)} pinned, {len(missing)} not defined in any res dir: {missing[:15]}',file=sys.stderr)
